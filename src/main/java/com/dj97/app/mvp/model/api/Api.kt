package com.dj97.app.mvp.model.api

/**
 *  的Api接口类, 以 {项目名/模块名} 区分 (用于存放Url)
 * 可以扩展其他模块
 */
interface Api {
    companion object {
        const val REQUEST_SYS_ERROR = 100;//系统错误
        const val REQUEST_SUCCESS = 1;//请求成功
        const val REQUEST_ERROR = 300;//系统错误
        const val REQUEST_LOGIN_OUT = 101;//需要重新登陆
        const val REQUEST_SESSION_OUT = 102;//需要重新登陆
        const val REQUEST_OPT_ERROR = 103;//业务逻辑错误
        const val REQUEST_ERROR_CLEAR_TOKEN = -2;// 登录过期 清空用户信息 重新登录

        /**
         * 线上apk 的正式环境
         */
        const val APP_DOMAIN = "http://app.sample-host.example"

    }
}

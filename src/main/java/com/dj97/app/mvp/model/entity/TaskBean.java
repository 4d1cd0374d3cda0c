/*
 * Describes one task rule as plain fields. These are an id and names, a cycle, counts and point
 * values for both the rule and its extras, an icon, a note and four int flags. Every accessor only
 * reads or writes its own field, with no checks or conversion. The int fields read 0 on a new
 * instance, and the String fields read null until set.
 */
package com.dj97.app.mvp.model.entity;

public class TaskBean {

    /**
     * 任务ID
     */
    private String id;
    /**
     * 规则名称
     */
    private String rule_name;
    /**
     * 规则中文名
     */
    private String name_string;
    /**
     * 规则周期
     */
    private String rule_cycle;
    /**
     * 规则次数
     */
    private int rule_num;
    /**
     * 规则积分
     */
    private int rule_value;
    /**
     * 额外次数
     */
    private int extra_num;
    /**
     * 额外奖励
     */
    private int extra_value;
    /**
     * 图标
     */
    private String picture;
    /**
     * 备注
     */
    private String intro;
    /**
     * Int flag which, like every int field here, is 0 until it is set.
     */
    private int status;
    /**
     * 是否任务
     */
    private int is_task;
    /**
     * Int flag stored next to status, and also 0 until set.
     */
    private int display;
    /**
     * 是否完成
     */
    private int is_complete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }

    public String getName_string() {
        return name_string;
    }

    public void setName_string(String name_string) {
        this.name_string = name_string;
    }

    public String getRule_cycle() {
        return rule_cycle;
    }

    public void setRule_cycle(String rule_cycle) {
        this.rule_cycle = rule_cycle;
    }

    /**
     * An int cannot be null, so a count that was never set reads 0 and looks the same as an
     * explicit zero.
     */
    public int getRule_num() {
        return rule_num;
    }

    public void setRule_num(int rule_num) {
        this.rule_num = rule_num;
    }

    public int getRule_value() {
        return rule_value;
    }

    public void setRule_value(int rule_value) {
        this.rule_value = rule_value;
    }

    /**
     * The extra count and value are stored separately from rule_num and rule_value. Nothing here
     * combines or totals them.
     */
    public int getExtra_num() {
        return extra_num;
    }

    public void setExtra_num(int extra_num) {
        this.extra_num = extra_num;
    }

    public int getExtra_value() {
        return extra_value;
    }

    public void setExtra_value(int extra_value) {
        this.extra_value = extra_value;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_task() {
        return is_task;
    }

    public void setIs_task(int is_task) {
        this.is_task = is_task;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    /**
     * Returns the flag exactly as stored. No range is enforced, so the setter accepts any int.
     */
    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }
}

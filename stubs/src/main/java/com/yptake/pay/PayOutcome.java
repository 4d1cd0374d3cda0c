// Stand-in for the yptake pay SDK: the answer FastPay gives; only tests in this package may change it.
package com.yptake.pay;

enum PayOutcome {
    UNPAID,
    PAID
}

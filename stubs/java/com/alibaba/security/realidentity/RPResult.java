// Stand-in for Alibaba real-person verification's RPResult (not served): the audit outcome.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}

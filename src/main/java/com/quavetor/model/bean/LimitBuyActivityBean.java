/*
 * Describes one time-limited sale activity by name and rule id; its start and end times are boxed
 * Longs and may be null.
 */
package com.quavetor.model.bean;

public class LimitBuyActivityBean {
    public String activityName;
    public Long activityStartTime;
    public Long activityEndTime;
    public String ruleActivityId;
}

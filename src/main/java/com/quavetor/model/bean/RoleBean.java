/*
 * Carries only a role id as a public string field.
 */
package com.quavetor.model.bean;

public class RoleBean {

    //角色id
    public String roleId;

}

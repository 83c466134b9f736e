/*
 * Holds a company's profile as plain public string fields: name, contact details, trademark,
 * honors, introduction, and a logo given both by image id and by path.
 */
package com.quavetor.model.bean;

public class CompanyBean {
    public String companyId;
    public String companyName;
    public String companyTelephone;
    public String companyTrademark;
    public String companyEmail;
    public String companyUrl;
    public String companyAddress;
    public String companyContacts;
    public String companyHonor;
    public String companyIntroduction;
    public String companyLogoImageId;
    public String companyLogoImagePath;
}

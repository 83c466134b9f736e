/*
 * Serializable banner data: a subject id, name, image path and link, plus a template flag.
 */
package com.quavetor.model.bean;

import java.io.Serializable;

public class BannerBean implements Serializable{
    public String subjectId;
    public boolean subjectIsUseTemplate;
    public String subjectName;
    public String subjectImagePath;
    public String subjectLink;
}

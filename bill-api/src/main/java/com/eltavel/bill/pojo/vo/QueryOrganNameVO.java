/*
 * Carries one hospital's basic details (id, name, short name, level, type code with a separate
 * type name, introduction and phone) as a mutable bean filled through setters and read through
 * getters, with Swagger annotations labelling each property in generated API docs.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 查询机构名称VO
 */
@ApiModel("医院基本信息")
public class QueryOrganNameVO {
    /**
     * Kept as text, so ids pass through exactly as given, with no numeric parsing.
     */
    @ApiModelProperty("医院机构Id")
    private String organId;
    @ApiModelProperty("医院名称")
    private String organName;
    @ApiModelProperty("简称")
    private String abbreviation;
    /**
     * Free text; nothing here checks it against a fixed set of levels.
     */
    @ApiModelProperty("医院等级")
    private String level;
    /**
     * organType is a boxed Integer, so it can be null. categoryName is kept as a separate field
     * and is not derived from it.
     */
    @ApiModelProperty("医院类型")
    private Integer organType;
    @ApiModelProperty("医院类型名称")
    private String categoryName;
    @ApiModelProperty("医院介绍")
    private String introduction;
    /**
     * The property name comes from getTelphone/setTelphone. Changing the spelling changes the
     * serialized key.
     */
    @ApiModelProperty("医院电话")
    private String telphone;

    /**
     * Getters return the stored value unchanged, and null until the matching setter has run.
     */
    public String getOrganId() {
        return organId;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or validation, so passing
     * null clears a field.
     */
    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException.
     */
    public Integer getOrganType() {
        return organType;
    }

    public void setOrganType(Integer organType) {
        this.organType = organType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    /**
     * String fields print inside single quotes and organType prints without them; a null field
     * prints as null.
     */
    @Override
    public String toString() {
        // The full introduction text is included, so the output can be long.
        return "QueryOrganNameVO{" +
                "organId='" + organId + '\'' +
                ", organName='" + organName + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", level='" + level + '\'' +
                ", organType=" + organType +
                ", categoryName='" + categoryName + '\'' +
                ", introduction='" + introduction + '\'' +
                ", telphone='" + telphone + '\'' +
                '}';
    }
}

/*
 * Holds one administrative area as read by Gson, with snake_case JSON keys mapped to camelCase
 * fields through SerializedName. Each area can carry a list of child areas of the same type, so a
 * whole area tree nests inside one object. Every field has a plain getter and setter, and toString
 * prints every field, children included.
 */
package com.prirodex.xuetang.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 行政区域
 */
public class DistrictBean implements Serializable {
    private long id;
    private String name;

    @SerializedName("father_code")
    private String fatherCode;

    @SerializedName("region_id")
    private String regionId;
    private String grade;
    /**
     * Kept as the raw int from is_city; no boolean conversion is done.
     */
    @SerializedName("is_city")
    private int isCity;
    private String py;

    /**
     * created_at and updated_at are read into longs, so the JSON values must be numeric; a
     * non-numeric string would fail to parse.
     */
    @SerializedName("created_at")
    private long createAt;

    @SerializedName("updated_at")
    private long updatedAt;

    /**
     * Null when the JSON has no children key, so callers must check before iterating.
     */
    private List<DistrictBean> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFatherCode() {
        return fatherCode;
    }

    public void setFatherCode(String fatherCode) {
        this.fatherCode = fatherCode;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getIsCity() {
        return isCity;
    }

    public void setIsCity(int isCity) {
        this.isCity = isCity;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<DistrictBean> getChildren() {
        return children;
    }

    public void setChildren(List<DistrictBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // children is printed through the list's own toString, which calls toString on each child,
        // so a deep tree gives a long nested string.
        return "DistrictBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", fatherCode='" + fatherCode + '\'' +
                ", regionId='" + regionId + '\'' +
                ", grade='" + grade + '\'' +
                ", isCity=" + isCity +
                ", py='" + py + '\'' +
                ", createAt=" + createAt +
                ", updatedAt=" + updatedAt +
                ", children=" + children +
                '}';
    }
}

/*
 * A base class that the bill entities extend, so MyBatis-Plus maps the same key and time columns
 * on each table. The setters let a caller set any of the three values by hand.
 */
package com.eltavel.bill.pojo.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import java.util.Date;

/**
 * Columns every bill table has: the auto-increment key x_id and the two times that
 * CustomMetaObjectHandler fills on insert and update.
 */
public class BaseEntity {

    /**
     * IdType.AUTO leaves the key to the database, so xId is null before insert. MyBatis-Plus
     * writes the generated key back into it afterwards.
     */
    @TableId(type = IdType.AUTO)
    private Integer xId;

    @TableField(fill = FieldFill.INSERT)
    private Date xCreateTime;

    /**
     * INSERT_UPDATE asks for a fill on every update as well, unlike the insert-only creation time
     * above.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date xUpdateTime;

    public Integer getxId() {
        return xId;
    }

    public void setxId(Integer xId) {
        this.xId = xId;
    }

    public Date getxCreateTime() {
        return xCreateTime;
    }

    public void setxCreateTime(Date xCreateTime) {
        this.xCreateTime = xCreateTime;
    }

    public Date getxUpdateTime() {
        return xUpdateTime;
    }

    public void setxUpdateTime(Date xUpdateTime) {
        this.xUpdateTime = xUpdateTime;
    }
}

package com.eltavel.bill.pojo.vo;

/**
 * Request of the team service: the teams a doctor belongs to.
 */
public class QueryTeamByDocterIdDTO {

    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}

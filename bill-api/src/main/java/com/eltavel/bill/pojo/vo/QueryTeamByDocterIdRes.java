/*
 * A bean that the team service's JSON answer is read into, one per team. It holds the team's id
 * and name as strings, with no checks.
 */
package com.eltavel.bill.pojo.vo;

/**
 * One team of the team service's answer.
 */
public class QueryTeamByDocterIdRes {

    private String teamId;

    private String teamName;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}

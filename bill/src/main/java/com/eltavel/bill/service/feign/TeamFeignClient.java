/*
 * A Feign-built HTTP client that posts a doctor id as JSON to the base URL from
 * bill.remote.team-url. The reply is read into ResultData, whose data lists the teams and whose
 * isSuccess compares its code with the common success code.
 */
package com.eltavel.bill.service.feign;

import com.eltavel.bill.pojo.vo.QueryTeamByDocterIdDTO;
import com.eltavel.bill.pojo.vo.QueryTeamByDocterIdRes;
import com.eltavel.bill.pojo.vo.ResultData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The team service: the teams a doctor belongs to.
 */
@FeignClient(name = "team", url = "${bill.remote.team-url}")
public interface TeamFeignClient {

    @PostMapping("/team/queryTeamInfoByDocterId")
    ResultData<List<QueryTeamByDocterIdRes>> queryTeamInfoByDocterId(@RequestBody QueryTeamByDocterIdDTO dto);
}

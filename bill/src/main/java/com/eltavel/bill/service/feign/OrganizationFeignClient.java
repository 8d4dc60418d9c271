/*
 * A declarative HTTP client whose implementation Feign builds. Each call posts the DTO as a JSON
 * body to the path below, on the base URL from the bill.remote.organization-url property, and
 * reads the reply into a BaseResponse.
 */
package com.eltavel.bill.service.feign;

import com.eltavel.bill.pojo.dto.QueryOrganNameDTO;
import com.eltavel.bill.pojo.vo.QueryOrganNameVO;
import com.ebaiyihui.framework.response.BaseResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The organization service: an organ's name by its code.
 */
@FeignClient(name = "organization", url = "${bill.remote.organization-url}")
public interface OrganizationFeignClient {

    @PostMapping("/organ/queryOrganName")
    BaseResponse<QueryOrganNameVO> queryOrganName(@RequestBody QueryOrganNameDTO dto);
}

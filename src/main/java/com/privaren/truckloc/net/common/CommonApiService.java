/*
 * Declares the backend calls, each returning a `DataResponse` around its data. Calls that take a
 * plain `BaseDto` need no parameters of their own. The others add theirs in a subclass from the
 * dto package. Callers in the activities run them on the network executor and go back to the main
 * thread for the result.
 */
package com.privaren.truckloc.net.common;

import com.privaren.truckloc.net.BaseDto;
import com.privaren.truckloc.net.DataResponse;
import com.privaren.truckloc.net.common.dto.CreateOrderDto;
import com.privaren.truckloc.net.common.dto.FeedbackDto;
import com.privaren.truckloc.net.common.dto.OrderStatusDto;
import com.privaren.truckloc.net.common.dto.ProductListDto;
import com.privaren.truckloc.net.common.vo.LoginVO;
import com.privaren.truckloc.net.common.vo.OrderVO;
import com.privaren.truckloc.net.common.vo.ProductVO;
import com.privaren.truckloc.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

/**
 * The backend's calls, each posted to the method's name (see HttpUtils). They block: call them
 * off the main thread.
 */
public interface CommonApiService {

    DataResponse<LoginVO> login(BaseDto dto);

    DataResponse<Map<String, String>> configs(BaseDto dto);

    /**
     * The dto narrows the list to the products of one feature.
     */
    DataResponse<List<ProductVO>> productList(ProductListDto dto);

    DataResponse<OrderVO> createOrder(CreateOrderDto dto);

    /**
     * Takes the `orderNo` of an order made by `createOrder` and returns that order with its
     * current pay status.
     */
    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    DataResponse<List<OrderVO>> payHistory(BaseDto dto);

    /**
     * No typed data comes back; `OpinionActivity` reads only the success flag and the message.
     */
    DataResponse<Object> feedback(FeedbackDto dto);

    DataResponse<Object> cancelAccount(BaseDto dto);
}

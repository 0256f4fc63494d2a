/*
 * Holds card route paths and builds the send, detail and exchange routes by formatting arguments
 * into fixed query keys.
 */
package com.prirodex.xuetang.common.router.path;

/**
 *  描述：乐卡相关uri记录
 */

public class ScardPath {

    /**
     * 发放乐卡
     */
    public static final String PATH_SEND_SCARD = "scard/send";

    /**
     * 发放乐卡
     */
    public static String getPathScardSend(String type, String getWay, String amount) {
        // Arguments map to keys by position, not by name: type becomes scardId, getWay becomes
        // orderType and amount becomes getWay.
        return String.format("%s?scardId=%s&orderType=%s&getWay=%s", PATH_SEND_SCARD, type, getWay, amount);
    }

    /**
     * 乐卡金额
     */
    public static final String PATH_SCARD_LIST = "scard/list";


    /**
     * 乐卡明细
     */
    public static final String PATH_SCARD_MINE_LIST = "scard/mine/list";

    /**
     * 乐卡详情
     */
    public static final String PATH_SCARD_DETAIL = "scard/detail";

    /**
     * 乐卡详情地址
     *
     * @param id 乐卡ID
     * @return 乐卡详情页地址
     */
    public static String getPathScardDetail(String id) {
        // id is written unencoded, e.g. "6" gives scard/detail?id=6.
        return String.format("%s?id=%s", PATH_SCARD_DETAIL, id);
    }

    /**
     * 积分兑换乐卡
     */
    public static final String PATH_SCARD_EXCHANGE = "scard/exchange";

    /**
     * 积分兑换乐卡
     *
     * @return 积分兑换乐卡页地址
     */
    public static String getPathScardExchange(String ids, String type, String orderId, String orderType, String getWay) {
        // ids goes to id and type goes to isOld. All five keys are always present, and null is
        // written as "null".
        return String.format("%s?id=%s&isOld=%s&orderId=%s&orderType=%s&getWay=%s", PATH_SCARD_EXCHANGE, ids, type, orderId, orderType, getWay);
    }

}

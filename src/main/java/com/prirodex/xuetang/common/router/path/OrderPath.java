package com.prirodex.xuetang.common.router.path;

/**
 * 描述：订单创建行为
 */
public class OrderPath {

    /**
     * 支付
     */
    public static final String PATH_ORDER_PAY = "order/pay";

    /**
     * 普通充值
     */
    public static final String PATH_ORDER_PAY_NORMAL = "order/pay/normal";

    /**
     * 支付结果
     */
    public static final String PATH_ORDER_PAY_RESULT = "order/pay/result";

    /**
     * 充值中心页
     */
    public static final String PATH_BEANS_DEPOSIT = "beans/deposit";

    /**
     * 充值中心页地址
     *
     * @param bean 乐豆数
     * @param originalPage 跳转充值中心页的原始 activity 的类名
     * @return 充值中心页地址
     */
    public static String getPathChargeCenter(String bean, String originalPage) {
        // Unlike the other builders, originalPage is always written here, and a null one appears
        // as "originalPage=null".
        return String.format("%s?bean=%s&originalPage=%s", PATH_BEANS_DEPOSIT, bean, originalPage);
    }
}

package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The courses on flash sale.
 */
public class FlashSaleEntity extends BaseEntity<FlashSaleEntity.DataBean> {

    public static class DataBean {
        private List<FlashSale> flashSaleCurriculumList;

        public List<FlashSale> getFlashSaleCurriculumList() {
            return flashSaleCurriculumList;
        }
    }

    /** A course on sale until flash_sale_endtime (seconds), with the copies left and the price. */
    public static class FlashSale extends CourseBean {
        public long flash_sale_endtime;
        public String flash_sale_number;
        public String flash_sale_price;
    }
}

/*
 * Describes one item to be paid for as a view type plus one parameter object that matches it. The
 * constructor is private, so an instance comes only from the static Make methods. Each Make method
 * sets type and fills exactly one parameter field, leaving the others null. Every nested parameter
 * class implements Serializable, so the whole object can go through Java serialization as long as
 * any referenced types are also serializable.
 */
package com.prirodex.xuetang.order.bean;

import com.prirodex.xuetang.order.view.goodsView.GoodsInfoViewFactory;
import com.prirodex.xuetang.ugc.live.bean.PayExceptionalResp;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    public GoodsInfoViewFactory.GoodsViewType type;
    public ScardParam scardParam;
    public CourseParam courseParam;
    public FlowerSetParam flowerSetParam;
    public EventSetParam eventSetParam;
    public MemberSetParam memberSetParam;
    public ExceptionalParam exceptionalParam;
    public NormalParam normalParam;
    public PublicCourseParam publicCourseParam;
    public TicketParam ticketParam;

    /**
     * Keeping this private ensures type and the filled parameter field are always set together by
     * a factory.
     */
    private GoodsInfo() {

    }

    /**
     * Each factory stores the given parameter object as is, without validating it, so a null p
     * yields a typed info with no parameters.
     */
    public static GoodsInfo MakeScardGoodsInfo(ScardParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.scard;
        info.scardParam = p;
        return info;
    }

    public static GoodsInfo MakeCourseGoodsInfo(CourseParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.course;
        info.courseParam = p;
        return info;
    }

    public static GoodsInfo MakeFlowerSetGoodsInfo(FlowerSetParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.flower;
        info.flowerSetParam = p;
        return info;
    }

    public static GoodsInfo MakeEventSetGoodsInfo(EventSetParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.event;
        info.eventSetParam = p;
        return info;
    }

    public static GoodsInfo MakeMemberSetGoodsInfo(MemberSetParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.member;
        info.memberSetParam = p;
        return info;
    }

    public static GoodsInfo MakeExceptionalGoodsInfo(ExceptionalParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.exceptional;
        info.exceptionalParam = p;
        return info;
    }
    /**
     * The common view type is paired with NormalParam; reading any other parameter field of such
     * an instance gives null.
     */
    public static GoodsInfo MakeCommonGoodsInfo(NormalParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type =  GoodsInfoViewFactory.GoodsViewType.common;
        info.normalParam = p;
        return info;
    }

    public static GoodsInfo MakePublicCourseGoodsInfo(PublicCourseParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.publicCourse;
        info.publicCourseParam = p;
        return info;
    }

    public static GoodsInfo MakeTicketGoodsInfo(TicketParam p) {
        GoodsInfo info = new GoodsInfo();
        info.type = GoodsInfoViewFactory.GoodsViewType.Ticket;
        info.ticketParam = p;
        return info;
    }


    /**
     * scardCount is an int, while the set-style params below carry their num as a String.
     */
    public static class ScardParam implements Serializable {
        public String scardId;
        public int scardCount;
        public String study_type;
    }

    public static class CourseParam implements Serializable {
        public String courseId;
        public String study_type;
    }

    public static class FlowerSetParam implements Serializable {

        public String num;
        public String study_type;
    }

    public static class EventSetParam implements Serializable {
        public String num;
        public String study_type;
    }

    public static class MemberSetParam implements Serializable {
        public String price;
        public String study_type;
        public String cardId;
        public String original_page;
    }


    public static class ExceptionalParam implements Serializable {
        /**
         * The amount object comes from the live reward response type, paired with the room it
         * applies to.
         */
        public PayExceptionalResp.Amount amount;
        public String liveRoomId;
    }

    public static class NormalParam implements Serializable {
        /**
         * This type string belongs to the parameter and is separate from the outer GoodsInfo.type
         * enum.
         */
        public String type;
        public String id;
        public int count;
    }
    public static class PublicCourseParam implements Serializable {
        public String id;
    }

    /**
     * Identifies a ticket purchase by sign-up, ticket and main ids together with a quantity.
     */
    public static class TicketParam implements Serializable{
       public String signUpId;
        public String ticketId;
        public String ticketType;
        public String mainId;
        public int count;
    }

}

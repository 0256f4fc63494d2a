/*
 * Describes the LoginBean entity to ObjectBox: its names, entity id, a long id property plus
 * fourteen string properties, a cursor factory and an id getter. Each EntityInfo method below only
 * returns one of these static fields, so the constants are what the store and queries built on
 * LoginBean_ properties actually see.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LoginBean_ implements EntityInfo<LoginBean> {

	public static final String __DB_NAME = "LoginBean";

	public static final Class<LoginBean> __ENTITY_CLASS = LoginBean.class;

	public static final String __ENTITY_NAME = "LoginBean";

	/**
	 * Entity id in the model, separate from any property id; each entity info here has its own,
	 * such as 7 for MineBean_ and 13 for MessageCenterBean_.
	 */
	public static final int __ENTITY_ID = 14;

	public static final CursorFactory<LoginBean> __CURSOR_FACTORY = new LoginBeanCursor.Factory();

	@Internal
	static final LoginBeanIdGetter __ID_GETTER = new LoginBeanIdGetter();

	public static final LoginBean_ __INSTANCE = new LoginBean_();

	/**
	 * Arguments are ordinal 0, property id 17, type, name, the id flag set to true, and the
	 * database name; the property id need not follow the ordinal, so it differs from the 1 to 14
	 * used below.
	 */
	public final static Property dbId = new Property(0, 17, long.class, "dbId", true , "dbId");

	/**
	 * For every string property the ordinal and the property id are the same number, running 1 to
	 * 14 in declaration order.
	 */
	public final static Property login_title = new Property(1, 1, String.class, "login_title");

	public final static Property login_reward = new Property(2, 2, String.class, "login_reward");

	public final static Property login_sms_code = new Property(3, 3, String.class, "login_sms_code");

	public final static Property login_password = new Property(4, 4, String.class, "login_password");

	public final static Property login_input_mobile = new Property(5, 5, String.class, "login_input_mobile");

	public final static Property login_input_sms = new Property(6, 6, String.class, "login_input_sms");

	public final static Property login_input_get_sms = new Property(7, 7, String.class, "login_input_get_sms");

	public final static Property login_input_password = new Property(8, 8, String.class, "login_input_password");

	public final static Property login_input_forget = new Property(9, 9, String.class, "login_input_forget");

	public final static Property login_submit = new Property(10, 10, String.class, "login_submit");

	public final static Property login_description_a = new Property(11, 11, String.class, "login_description_a");

	public final static Property login_description_b = new Property(12, 12, String.class, "login_description_b");

	public final static Property login_wechat_login = new Property(13, 13, String.class, "login_wechat_login");

	public final static Property login_apple_login = new Property(14, 14, String.class, "login_apple_login");

	/**
	 * Ordered by ordinal with the id first, so each property's ordinal is its index;
	 * getAllProperties returns this array itself, not a copy.
	 */
	public final static Property[] __ALL_PROPERTIES = {
		dbId,
		login_title,
		login_reward,
		login_sms_code,
		login_password,
		login_input_mobile,
		login_input_sms,
		login_input_get_sms,
		login_input_password,
		login_input_forget,
		login_submit,
		login_description_a,
		login_description_b,
		login_wechat_login,
		login_apple_login
	};

	public final static Property __ID_PROPERTY = dbId;

	@Override
	public Class<LoginBean> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public String getEntityName() {
		return __ENTITY_NAME;
	}

	@Override
	public Property[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public io.objectbox.internal.IdGetter<LoginBean> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<LoginBean> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public int getEntityId() {
		return __ENTITY_ID;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Internal
	static final class LoginBeanIdGetter implements io.objectbox.internal.IdGetter<LoginBean> {
		@Override
		public long getId(LoginBean object) {
			// Reads the public field directly; a value of 0 marks an object that has not been
			// stored yet.
			return object.dbId;
		}
	}

}

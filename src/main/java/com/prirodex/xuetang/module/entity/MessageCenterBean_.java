/*
 * Describes MessageCenterBean to ObjectBox: names, entity id 13, the id property plus two string
 * properties, the cursor factory and the id getter. The EntityInfo methods only return these
 * static fields, and MessageCenterBeanCursor reads the property ids from them.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MessageCenterBean_ implements EntityInfo<MessageCenterBean> {

	public static final String __DB_NAME = "MessageCenterBean";

	public static final Class<MessageCenterBean> __ENTITY_CLASS = MessageCenterBean.class;

	public static final String __ENTITY_NAME = "MessageCenterBean";

	public static final int __ENTITY_ID = 13;

	public static final CursorFactory<MessageCenterBean> __CURSOR_FACTORY = new MessageCenterBeanCursor.Factory();

	@Internal
	static final MessageCenterBeanIdGetter __ID_GETTER = new MessageCenterBeanIdGetter();

	public static final MessageCenterBean_ __INSTANCE = new MessageCenterBean_();

	/**
	 * Ordinal 0, property id 5, flagged as the id; its database name given here is dbId.
	 */
	public final static Property dbId = new Property(0, 5, long.class, "dbId", true , "dbId");

	/**
	 * Both string properties use the same number for ordinal and property id;
	 * MessageCenterBeanCursor caches these ids when its class is first loaded.
	 */
	public final static Property message_title = new Property(1, 1, String.class, "message_title");

	public final static Property message_go_detail = new Property(2, 2, String.class, "message_go_detail");

	/**
	 * Ordered by ordinal with the id first, so a property's ordinal equals its index in this
	 * array.
	 */
	public final static Property[] __ALL_PROPERTIES = {
		dbId,
		message_title,
		message_go_detail
	};

	/**
	 * The same Property object as dbId, so getIdProperty and the key MessageCenterBeanIdGetter
	 * reads refer to one property.
	 */
	public final static Property __ID_PROPERTY = dbId;

	@Override
	public Class<MessageCenterBean> getEntityClass() {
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
	public io.objectbox.internal.IdGetter<MessageCenterBean> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<MessageCenterBean> getCursorFactory() {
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
	static final class MessageCenterBeanIdGetter implements io.objectbox.internal.IdGetter<MessageCenterBean> {
		@Override
		public long getId(MessageCenterBean object) {
			// Returns the raw field; 0 means the object has not been put yet.
			return object.dbId;
		}
	}

}

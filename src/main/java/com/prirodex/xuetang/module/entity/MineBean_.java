/*
 * Describes MineBean to ObjectBox: names, entity id 7, the id property, ten string properties, the
 * cursor factory and the id getter. Each EntityInfo method below only returns one of these static
 * fields. MineBeanCursor reads the property ids here to tag the values it writes.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MineBean_ implements EntityInfo<MineBean> {

	public static final String __DB_NAME = "MineBean";

	public static final Class<MineBean> __ENTITY_CLASS = MineBean.class;

	public static final String __ENTITY_NAME = "MineBean";

	public static final int __ENTITY_ID = 7;

	public static final CursorFactory<MineBean> __CURSOR_FACTORY = new MineBeanCursor.Factory();

	@Internal
	static final MineBeanIdGetter __ID_GETTER = new MineBeanIdGetter();

	public static final MineBean_ __INSTANCE = new MineBean_();

	/**
	 * Ordinal 0, property id 13, flagged as the id; the database name given here is dbId.
	 */
	public final static Property dbId = new Property(0, 13, long.class, "dbId", true , "dbId");

	/**
	 * For each string property the ordinal and property id share one number, 1 to 10 in field
	 * order.
	 */
	public final static Property mine_beans = new Property(1, 1, String.class, "mine_beans");

	public final static Property mine_score = new Property(2, 2, String.class, "mine_score");

	public final static Property mine_scholarship = new Property(3, 3, String.class, "mine_scholarship");

	public final static Property mine_go_sign = new Property(4, 4, String.class, "mine_go_sign");

	public final static Property mine_charge_center = new Property(5, 5, String.class, "mine_charge_center");

	public final static Property mine_task_center = new Property(6, 6, String.class, "mine_task_center");

	public final static Property mine_cashout_scholarship = new Property(7, 7, String.class, "mine_cashout_scholarship");

	public final static Property mine_collection = new Property(8, 8, String.class, "mine_collection");

	public final static Property mine_kf = new Property(9, 9, String.class, "mine_kf");

	public final static Property mine_invite_register = new Property(10, 10, String.class, "mine_invite_register");

	/**
	 * Ordered by ordinal with the id first, so the index of each property in this array is its
	 * ordinal.
	 */
	public final static Property[] __ALL_PROPERTIES = {
		dbId,
		mine_beans,
		mine_score,
		mine_scholarship,
		mine_go_sign,
		mine_charge_center,
		mine_task_center,
		mine_cashout_scholarship,
		mine_collection,
		mine_kf,
		mine_invite_register
	};

	/**
	 * The same object as dbId, so getIdProperty and MineBeanIdGetter both refer to one key.
	 */
	public final static Property __ID_PROPERTY = dbId;

	@Override
	public Class<MineBean> getEntityClass() {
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
	public io.objectbox.internal.IdGetter<MineBean> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<MineBean> getCursorFactory() {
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
	static final class MineBeanIdGetter implements io.objectbox.internal.IdGetter<MineBean> {
		@Override
		public long getId(MineBean object) {
			// Returns the field as it stands; 0 marks an object not stored yet.
			return object.dbId;
		}
	}

}

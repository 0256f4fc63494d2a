/*
 * Writes MineBean objects to ObjectBox. Only four strings fit in one native collect call, so put
 * splits the ten fields into groups of four, four and two and sends them in that order as a single
 * put: the first call opens it, the middle one continues it and the last one completes it and
 * returns the id. Factory builds one cursor per transaction and native handle from the store.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MineBeanCursor extends Cursor<MineBean> {
	private static final MineBean_.MineBeanIdGetter ID_GETTER = MineBean_.__ID_GETTER;

	/**
	 * Property ids are copied from MineBean_ when this class loads, so they always match the
	 * metadata.
	 */
	private final static int __ID_mine_beans = MineBean_.mine_beans.id;
	private final static int __ID_mine_score = MineBean_.mine_score.id;
	private final static int __ID_mine_scholarship = MineBean_.mine_scholarship.id;
	private final static int __ID_mine_go_sign = MineBean_.mine_go_sign.id;
	private final static int __ID_mine_charge_center = MineBean_.mine_charge_center.id;
	private final static int __ID_mine_task_center = MineBean_.mine_task_center.id;
	private final static int __ID_mine_cashout_scholarship = MineBean_.mine_cashout_scholarship.id;
	private final static int __ID_mine_collection = MineBean_.mine_collection.id;
	private final static int __ID_mine_kf = MineBean_.mine_kf.id;
	private final static int __ID_mine_invite_register = MineBean_.mine_invite_register.id;

	public MineBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, MineBean_.__INSTANCE, boxStore);
	}

	@Override
	public final long getId(MineBean entity) {
		return ID_GETTER.getId(entity);
	}

	@Override
	public final long put(MineBean entity) {
		String mine_beans = entity.mine_beans;
		// A null field gets property id 0 and is therefore skipped instead of written.
		int __id1 = mine_beans != null ? __ID_mine_beans : 0;
		String mine_score = entity.mine_score;
		int __id2 = mine_score != null ? __ID_mine_score : 0;
		String mine_scholarship = entity.mine_scholarship;
		int __id3 = mine_scholarship != null ? __ID_mine_scholarship : 0;
		String mine_go_sign = entity.mine_go_sign;
		int __id4 = mine_go_sign != null ? __ID_mine_go_sign : 0;

		// Flag 1 opens the put, and the key is 0 because the id is only passed in the closing
		// call.
		collect400000(cursor, 0, 1, __id1, mine_beans, __id2, mine_score, __id3, mine_scholarship, __id4, mine_go_sign);

		String mine_charge_center = entity.mine_charge_center;
		int __id5 = mine_charge_center != null ? __ID_mine_charge_center : 0;
		String mine_task_center = entity.mine_task_center;
		int __id6 = mine_task_center != null ? __ID_mine_task_center : 0;
		String mine_cashout_scholarship = entity.mine_cashout_scholarship;
		int __id7 = mine_cashout_scholarship != null ? __ID_mine_cashout_scholarship : 0;
		String mine_collection = entity.mine_collection;
		int __id8 = mine_collection != null ? __ID_mine_collection : 0;

		// Flag 0 neither opens nor completes the put; it only adds these four strings.
		collect400000(cursor, 0, 0, __id5, mine_charge_center, __id6, mine_task_center, __id7, mine_cashout_scholarship, __id8, mine_collection);

		String mine_kf = entity.mine_kf;
		int __id9 = mine_kf != null ? __ID_mine_kf : 0;
		String mine_invite_register = entity.mine_invite_register;
		int __id10 = mine_invite_register != null ? __ID_mine_invite_register : 0;

		// Flag 2 completes the put. This call carries entity.dbId and the last two strings, with
		// every other slot set to id 0, and it returns the id the object is stored under, a new
		// one if dbId was 0.
		long __assignedId = collect313311(cursor, entity.dbId, 2, __id9, mine_kf, __id10, mine_invite_register, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
		// Without this write-back a second put of the same object would insert it again instead of
		// updating it.
		entity.dbId = __assignedId;
		return __assignedId;
	}

	@Internal
	static final class Factory implements CursorFactory<MineBean> {
		@Override
		public Cursor<MineBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			// Each call returns a new cursor bound to the transaction it is given.
			return new MineBeanCursor(tx, cursor, boxStore);
		}
	}
}

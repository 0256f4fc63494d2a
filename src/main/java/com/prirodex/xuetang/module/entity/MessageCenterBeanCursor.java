/*
 * Writes MessageCenterBean objects to ObjectBox. put reads both string fields, tags each with its
 * property id from MessageCenterBean_, sends them in one native collect call and writes the
 * returned id back onto the entity. Factory creates one cursor for each transaction and native
 * handle the store gives it.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MessageCenterBeanCursor extends Cursor<MessageCenterBean> {
	private static final MessageCenterBean_.MessageCenterBeanIdGetter ID_GETTER = MessageCenterBean_.__ID_GETTER;

	private final static int __ID_message_title = MessageCenterBean_.message_title.id;
	private final static int __ID_message_go_detail = MessageCenterBean_.message_go_detail.id;

	public MessageCenterBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, MessageCenterBean_.__INSTANCE, boxStore);
	}

	@Override
	public final long getId(MessageCenterBean entity) {
		return ID_GETTER.getId(entity);
	}

	@Override
	public final long put(MessageCenterBean entity) {
		String message_title = entity.message_title;
		// A null string gets property id 0 and so counts as absent; nothing is written for that
		// field.
		int __id1 = message_title != null ? __ID_message_title : 0;
		String message_go_detail = entity.message_go_detail;
		int __id2 = message_go_detail != null ? __ID_message_go_detail : 0;

		// Flag 3 marks this call as both the first and the final one of the put, since two strings
		// fit in one call; every unused slot gets id 0.
		long __assignedId = collect313311(cursor, entity.dbId, 3, __id1, message_title, __id2, message_go_detail, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
		// Writing the id back makes a later put of the same object update it instead of inserting
		// a copy.
		entity.dbId = __assignedId;
		return __assignedId;
	}

	@Internal
	static final class Factory implements CursorFactory<MessageCenterBean> {
		@Override
		public Cursor<MessageCenterBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new MessageCenterBeanCursor(tx, cursor, boxStore);
		}
	}
}

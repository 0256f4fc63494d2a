package com.prirodex.xuetang.module.eventbus;

/**
 * Posted when a video watch record was added, so the study center reloads it.
 */
public class AddVideoSeerecordEvent {
}

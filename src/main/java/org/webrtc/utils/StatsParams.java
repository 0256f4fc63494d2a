/*
 * Fills a caller's map with device details from DeviceInfo and the caller's pcc, cpu, mem and
 * typeSdk strings, then returns that map.
 */
package org.webrtc.utils;

import java.util.HashMap;
import java.util.Map;

public class StatsParams {

	/**
	 * Writes into the passed map itself, overwriting existing values under these keys; the uuid
	 * entry stays the same across calls within one process.
	 */
	public static Map<String, String> fillStats(HashMap<String, String> map, String pcc, String cpu, String mem, String typeSdk) {
		map.put("sdkpltf", DeviceInfo.platform);
		map.put("sdkv", typeSdk);
		map.put("acss", pcc);
		map.put("os", DeviceInfo.osVersion);
		map.put("uuid", DeviceInfo.uuid);
		map.put("cpuv", DeviceInfo.hardware);
		map.put("cpuusg", cpu);
		map.put("mbpb", DeviceInfo.brand);
		map.put("mbpt", DeviceInfo.model);
		map.put("memusg", mem);
		return map;
	}
}

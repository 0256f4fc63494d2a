// Stand-in for Baijiayun live's LPConstants (com.baijiayun.livecore, not served).
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPDeployType { Test, Beta, Product }

    public enum LPUserType { Student, Teacher, Assistant, Visitor }

    public enum MessageType { Text, Emoji, Image }
}

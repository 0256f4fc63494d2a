// Stand-in for vivo Push's UPSNotificationMessage: one notification (none arrive here).
package com.vivo.push.model;

public class UPSNotificationMessage {
}

/*
 * Serializable type with no fields, so an instance carries nothing but its class.
 */
package com.prirodex.xuetang.discover.bean;

import java.io.Serializable;

public class EBWebViewBean implements Serializable {

}

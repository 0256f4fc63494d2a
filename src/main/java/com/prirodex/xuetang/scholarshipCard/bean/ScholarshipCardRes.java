package com.prirodex.xuetang.scholarshipCard.bean;

/**
 * Declares no fields or methods.
 */
public class ScholarshipCardRes {
}

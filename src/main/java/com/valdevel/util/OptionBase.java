/*
 * Empty common supertype, extended by ChoiceOption's four constants.
 */
package com.valdevel.util;

public abstract class OptionBase {
}

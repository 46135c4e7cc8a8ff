/*
 * Holds named key identifiers, each built once at class initialization by passing a raw code
 * number to RequestExecutor.keyOf, so key handling can compare against named constants instead of
 * literal numbers.
 */
package app.dispatch;

import app.coroutine.RequestExecutor;

public abstract class KeyCodes {
	/**
	 * A plain int 0 that is not passed through keyOf, so it is a different kind of value from the
	 * long constants below.
	 */
	public static final int none = 0;
	/**
	 * Code that matches keys should compare against these keyOf results rather than the raw
	 * numbers, which are only the inputs to keyOf.
	 */
	public static final long keyA = RequestExecutor.keyOf(29);
	public static final long keyB = RequestExecutor.keyOf(31);
	public static final long keyC = RequestExecutor.keyOf(36);
	public static final long keyD = RequestExecutor.keyOf(50);
	public static final long keyE = RequestExecutor.keyOf(53);
	public static final long keyF = RequestExecutor.keyOf(52);
	public static final long keyG = RequestExecutor.keyOf(54);
	public static final long keySlash = RequestExecutor.keyOf(73);
	public static final long keyDpadUp = RequestExecutor.keyOf(19);
	public static final long keyDpadDown = RequestExecutor.keyOf(20);
	public static final long keyDpadLeft = RequestExecutor.keyOf(21);
	public static final long keyDpadRight = RequestExecutor.keyOf(22);
	public static final long keyDpadCenter = RequestExecutor.keyOf(23);
	public static final long keyPageUp = RequestExecutor.keyOf(92);
	public static final long keyPageDown = RequestExecutor.keyOf(93);
	public static final long keyMoveHome = RequestExecutor.keyOf(122);
	public static final long keyMoveEnd = RequestExecutor.keyOf(123);
	public static final long keyInsert = RequestExecutor.keyOf(124);
	/**
	 * Enter and numpad Enter are built from different codes, so code that accepts both must check
	 * each constant.
	 */
	public static final long keyEnter = RequestExecutor.keyOf(66);
	public static final long keyNumpadEnter = RequestExecutor.keyOf(160);
	public static final long keyDel = RequestExecutor.keyOf(67);
	public static final long keyForwardDel = RequestExecutor.keyOf(112);
	public static final long keyPaste = RequestExecutor.keyOf(279);
	public static final long keyCut = RequestExecutor.keyOf(277);
	public static final long keyCopy = RequestExecutor.keyOf(278);
	public static final long keyTab = RequestExecutor.keyOf(61);
}

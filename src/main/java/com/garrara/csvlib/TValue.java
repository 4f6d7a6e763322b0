/*
 * Base for tokens that carry field text, which Parser adds to rows.
 */
package com.garrara.csvlib;

abstract class TValue extends Token
{
	public abstract String getValue();
}

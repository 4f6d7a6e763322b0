/*
 * Holds a single-quoted field's text, with each doubled apostrophe collapsed to one.
 */
package com.garrara.csvlib;

import java.util.regex.Matcher;

class TSQuoted extends TValue
{
	private String _value;
	
	public TSQuoted (Matcher m)
	{
		_value = m.group(1).replaceAll("''", "'");
	}
	
	public String getValue()
	{
		return _value;
	}
}

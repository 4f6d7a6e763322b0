/*
 * Holds a double-quoted field's text, with each doubled quote collapsed to one.
 */
package com.garrara.csvlib;

import java.util.regex.Matcher;

class TDQuoted extends TValue
{
	private String _value;
	
	public TDQuoted (Matcher m)
	{
		_value = m.group(1).replaceAll("\"\"", "\"");
	}
	
	public String getValue()
	{
		return _value;
	}
}

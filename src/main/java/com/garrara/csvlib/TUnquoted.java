/*
 * Holds an unquoted field's matched text exactly as it appears.
 */
package com.garrara.csvlib;

import java.util.regex.Matcher;

class TUnquoted extends TValue
{
	private String _value;
	
	public TUnquoted (Matcher m)
	{
		_value = m.group();
	}
	
	public String getValue()
	{
		return _value;
	}
}

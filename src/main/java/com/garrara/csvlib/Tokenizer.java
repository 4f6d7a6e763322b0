/*
 * Splits text into tokens one at a time by matching anchored patterns against the start of the
 * remaining input and then dropping the matched characters. It returns null once nothing remains.
 */
package com.garrara.csvlib;

import java.nio.CharBuffer;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Tokenizer
{
	private CharSequence _seq;
	
	public Tokenizer (CharSequence seq)
	{
		if (seq instanceof CharBuffer)
			_seq = seq;
		else
			_seq = CharBuffer.wrap (seq);
	}
	
	public Token next() throws ParseException
	{
		Matcher m;
		
		if (_seq.length() < 1)
			return null;
		
		Token tk;
		
		// For example, "x,y\n" yields unquoted x, a comma, unquoted y, then a newline over four
		// calls.
		if ((m = COMMA.matcher(_seq)).find())
			tk = new TComma();
		else if ((m = NEWLINE.matcher(_seq)).find())
			tk = new TNewline();
		else if ((m = SQUOTED.matcher(_seq)).find())
			tk = new TSQuoted(m);
		else if ((m = DQUOTED.matcher(_seq)).find())
			tk = new TDQuoted(m);
		else if ((m = UNQUOTED.matcher(_seq)).find())
			tk = new TUnquoted(m);
		else
			throw new ParseException (null, -1);
		
		// consume the matched text
		_seq = _seq.subSequence (m.group().length(), _seq.length());
		
		return tk;
	}
	
	private static final Pattern COMMA			= Pattern.compile("^,", Pattern.DOTALL);
	private static final Pattern NEWLINE		= Pattern.compile("^((\n)|(\r\n))", Pattern.DOTALL);
	/**
	 * Possessive groups keep doubled quotes inside the field, so an unclosed quote matches neither
	 * this pattern nor UNQUOTED, and next throws.
	 */
	private static final Pattern SQUOTED		= Pattern.compile("^'([^']*+(?:''[^']*+)*+)'", Pattern.DOTALL);
	private static final Pattern DQUOTED		= Pattern.compile("^\"([^\"]*+(?:\"\"[^\"]*+)*+)\"", Pattern.DOTALL);
	/**
	 * A lone carriage return matches no pattern, so it causes a ParseException.
	 */
	private static final Pattern UNQUOTED		= Pattern.compile("^[^,'\"\n\r]+", Pattern.DOTALL);
	
}

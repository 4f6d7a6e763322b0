/*
 * Turns CSV text into rows: each next call pulls tokens from one Tokenizer, which keeps the unread
 * input, up to a newline or the end, and returns that row's fields. A three-state machine requires
 * values and commas to alternate; main prints every row of test.csv.
 */
package com.garrara.csvlib;

import java.io.FileInputStream;
import java.text.ParseException;
import java.util.Arrays;
import java.util.LinkedList;

public class Parser
{
	private Tokenizer _tker;
	
	public Parser (CharSequence seq)
	{
		_tker = new Tokenizer (seq);
	}

	public String[] next() throws ParseException
	{
		LinkedList<String> row = new LinkedList<String>();
		// 0 = line start, 1 = after a value, 2 = after a comma
		int state = 0;
		
		Token t = _tker.next();
		
		if (t == null)
			return null;
		
		// A blank line gives an empty array, and null comes only once the input is used up.
		while (t != null && ! (t instanceof TNewline))
		{
			if (state == 0 && t instanceof TValue)
			{
				row.add (((TValue)t).getValue());
				state = 1;
			}
			else if (state == 1 && t instanceof TComma)
				state = 2;
			else if (state == 2 && t instanceof TValue)
			{
				row.add (((TValue)t).getValue());
				state = 1;
			}
			else
				throw new ParseException ("Unexpected", -1);
		
			t = _tker.next();
		}
		
		// a trailing comma ends the row with an empty field
		if (state == 2)
			row.add("");
		
		String[] rowArray = new String[row.size()];
		row.toArray(rowArray);
		
		return rowArray;
	}
	
	public static void main (String[] args) throws Exception
	{
		FileInputStream in = new FileInputStream ("test.csv");
		byte[] buff = new byte[in.available()];
		in.read(buff);
		in.close();
		
		String csv = new String (buff);
		
		Parser p = new Parser (csv);
		
		String[] row;
		
		while ((row = p.next()) != null)
		{
			System.out.println(Arrays.asList(row));
		}
	}
	
}

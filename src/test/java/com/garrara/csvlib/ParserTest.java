/*
 * Tests that Parser splits a string into rows, one array per next() call until it returns null,
 * throws ParseException on malformed text, and that main prints its sample rows to System.out.
 */
package com.garrara.csvlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.ParseException;

import org.junit.Test;

public class ParserTest
{
	@Test
	public void readsEveryRow() throws Exception
	{
		// Covers fields with kept spaces, single and double quoting with doubled quotes, a quoted
		// newline, a CRLF ending, a blank line and a trailing empty field.
		Parser p = new Parser ("a, b ,c\n'it''s',\"a\"\"b\",\"x\ny\"\r\n\nd,\n");
		assertArrayEquals (new String[] { "a", " b ", "c" }, p.next());
		assertArrayEquals (new String[] { "it's", "a\"b", "x\ny" }, p.next());
		// The blank line yields an empty array, not one empty field.
		assertArrayEquals (new String[0], p.next());
		assertArrayEquals (new String[] { "d", "" }, p.next());
		assertNull (p.next());

		// 10,000 characters each, doubled quotes inside
		StringBuilder raw = new StringBuilder();
		// 2000 repeats of five characters make each field 10,000 characters long.
		for (int i = 0; i < 2000; i++)
			raw.append ("abc''");
		String sq = raw.toString(), dq = sq.replace ('\'', '"');
		String[] row = new Parser ("'" + sq + "',\"" + dq + "\"").next();
		assertArrayEquals (new String[] { sq.replace ("''", "'"), dq.replace ("\"\"", "\"") }, row);
	}

	@Test
	public void throwsOnBadInput()
	{
		// The first next() call on each string must throw; reaching fail means it did not.
		for (String bad : new String[] { ",a", "a'b'", "a\rb", "'open" })
		{
			try
			{
				new Parser (bad).next();
				fail ("no ParseException for " + bad);
			}
			catch (ParseException e)
			{
			}
		}
	}

	@Test
	public void mainPrintsTestCsv() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		// Restored in finally, so later tests print normally even if main throws.
		System.setOut (new PrintStream (buff, true));
		try
		{
			Parser.main (new String[0]);
		}
		finally
		{
			System.setOut (out);
		}
		// Rows are printed through the platform line separator, so the expected text uses it too.
		String nl = System.lineSeparator();
		assertEquals ("[name, city, note]" + nl + "[Ann,   Oslo  , plain]" + nl + "[it's, say \"hi\", quoted]" + nl + "[]" + nl + "[Bo, Rome, ]" + nl, buff.toString());
	}
}

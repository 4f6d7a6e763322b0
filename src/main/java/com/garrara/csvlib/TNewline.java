package com.garrara.csvlib;

/**
 * Ends a row; matches LF or CRLF, while a lone CR matches no token.
 */
class TNewline extends Token
{
	// TNewline can be a simple marker class, thus empty
}

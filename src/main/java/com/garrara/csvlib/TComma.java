package com.garrara.csvlib;

/**
 * Produced only for a comma at the very front of the remaining input.
 */
class TComma extends Token
{
	// TComma can be a simple marker class, thus empty
}

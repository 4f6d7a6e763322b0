/*
 * Common base type for every token that the tokenizer hands to Parser.
 */
package com.garrara.csvlib;

class Token
{
}

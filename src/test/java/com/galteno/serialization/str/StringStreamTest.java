package com.galteno.serialization.str;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.galteno.mimics.serialization.str.StrBuilder;

public class StringStreamTest {

	@Test
	public void valuesAreLengthPrefixedAndReadBackInOrder() {
		StringStream out = new StringStream(new StrBuilder(""));
		out.putString("hello");
		int slot = out.position();
		out.putInt(1234);
		out.putDouble(2.5);
		out.putShortAt(slot, (short) 27);

		assertEquals("15hello1227141234132.5", out.toString());

		StringStream in = new StringStream(new StrBuilder(out.toString()));
		assertEquals("hello", in.getString());
		assertEquals(27, in.getShort());
		assertEquals(1234, in.getInt());
		assertEquals(2.5, in.getDouble(), 0);
	}
}

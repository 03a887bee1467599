/*
 * Names the one-byte type tags of the binary format, which the stream classes use as literals.
 */
package com.galteno.serialization;

public class SerializationTypes {

	/**
	 * Tag zero marks an absent value; readers return null or a null marker.
	 */
	private static byte typeNull = 0x00;
	private static byte typeObject = 0x01;
	private static byte typeList = 0x02;
	private static byte typeMatrix = 0x03;
	private static byte typeByte = 0x0a;
	private static byte typeInt = 0x0b;
	private static byte typeShort = 0x0c;
	private static byte typeLong = 0x0d;
	private static byte typeFloat = 0x0e;
	private static byte typeDouble = 0x0f;
	private static byte typeString = 0x10;
	private static byte typeDate = 0x11;
	private static byte typeBoolean = 0x12;
}

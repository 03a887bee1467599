/*
 * Private integer codes for kinds of serializer factory, visible only here.
 */
package com.galteno.serialization;

public class SerializerFactoryType {
	
	private static int typeDefault = 0x00;
	private static int typeBinary = 0x01;
	private static int typeCompact = 0x02;
	
}

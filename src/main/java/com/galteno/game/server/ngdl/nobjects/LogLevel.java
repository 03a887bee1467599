package com.galteno.game.server.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Log level
 * </p>
 */
public class LogLevel implements Serializable{

    /**
     * Must be declared before the constants. Static fields initialize in textual order, and each
     * constructor adds itself here, so a later declaration would leave the list null and fail
     * class initialization.
     */
    private static List<LogLevel> _values = new ArrayList<LogLevel>();
	
    public static LogLevel LOG_LEVEL_DEBUG = new LogLevel("LOG_LEVEL_DEBUG", 0);
    public static LogLevel LOG_LEVEL_INFO = new LogLevel("LOG_LEVEL_INFO", 1);
    public static LogLevel LOG_LEVEL_WARN = new LogLevel("LOG_LEVEL_WARN", 2);
    public static LogLevel LOG_LEVEL_ERROR = new LogLevel("LOG_LEVEL_ERROR", 3);
    public static LogLevel LOG_LEVEL_FATAL = new LogLevel("LOG_LEVEL_FATAL", 4);

    /**
     * Returns the internal list itself, in declaration order from DEBUG to FATAL.
     */
    public static List<LogLevel> values() { return _values; }

    private Integer _value;
    private String _name;

    public Integer getValue() { return _value;}
	public String name() { return _name; }
    /**
     * Same as getValue: the number given in the constructor, 0 to 4.
     */
    public Integer ordinal() { return _value; }

    /**
     * Private, so the five constants are the only instances.
     */
    private LogLevel(String name, Integer value) {
        _value = value;
        _name = name;
        _values.add(this);
    }

	/**
	 * Return the LogLevel enumeration that has the value provided.
	 * @param value is the value of the enumeration that we want to get.
	 * @return  the LogLevel enumeration instance or null if no such LogLevel exists
	 */
	public static LogLevel fromValue(Integer value) {
		for(int i = 0 ; i < _values.size() ; i++) {
        	LogLevel enu = _values.get(i);
        	if( enu.getValue()==(value) ) {
                   return enu;
           }
        }
        // Reached when no level has this value.
        return null;
	}

	/**
	 * Return the LogLevel enumeration that has the corresponding name.
	 * @param name is the name of the enumeration that we want to get.
	 * @return the LogLevel enumeration instance or null if no such LogLevel exists
	 */
	public static LogLevel valueOf(String name) {
		for(int i = 0 ; i < _values.size() ; i++) {
        	LogLevel enu = _values.get(i);
        	// A null name throws NullPointerException here. An unknown name returns null.
        	if( name.equals( enu.name() ) ) {
        		return enu;
        	}
		}
		return null;
	}



    public int getDomainID() {
        return 103;
    }

    public short getSerializerID() {
        return 1;
    }

	/**
	 * Gets a string representation of the object.
	 * @return Returns a string describing the whole object.
	 */
	public String toString() {
		// Example: LOG_LEVEL_WARN prints as "LogLevel.LOG_LEVEL_WARN".
		return new StringBuilder("LogLevel.").append( _name ).toString();
	}

	/**
	 * Copy a Object.
	 * Does not need to copy it, enum never change.
	 * @return Returns this same instance.
	 */
	public Object clone() {
		return this;
	}
}

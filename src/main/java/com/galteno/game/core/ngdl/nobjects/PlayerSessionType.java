package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * enum-like class PlayerSessionType
 * 
 */
	public class PlayerSessionType implements Serializable {

		/**
		 * Enum-like class with ANONYMOUS as 0 and AUTHENTICATED as 1. Atoms add themselves to this
		 * list as they are built, so it must stay declared above them, or the first constructor
		 * would throw NullPointerException.
		 */
		private static List<PlayerSessionType> _values = new ArrayList<PlayerSessionType>();

		public static PlayerSessionType ANONYMOUS = new PlayerSessionType("ANONYMOUS", 0);

		public static PlayerSessionType AUTHENTICATED = new PlayerSessionType("AUTHENTICATED", 1);

		/**
		 * returns all the values registered in this stub
		 * 
		 * @return list of atoms
		 */
		public static List<PlayerSessionType> values() {
			// Returns the registry list itself, not a copy. A caller that changes it changes what
			// fromValue and valueOf find.
			return _values;
		}

		private Integer _value;

		private String _name;

		/**
		 * returns the Integer value
		 * 
		 * @return the value
		 */
		public Integer getValue() {
			return _value;
		}
		
		/**
		 * returns the String value
		 * 
		 * @return the name
		 */
		public String name() {
			return _name;
		}
		
		/**
		 * returns the value, used as ordinal
		 * 
		 * @return the value
		 */
		public Integer ordinal() {
			// Returns the assigned value. It matches declaration order here only because the
			// values are 0 and 1 in that order.
			return _value;
		}

		private PlayerSessionType(String name, Integer value) {
			this._value = value;
			this._name = name;
			_values.add(this);
		}

		/**
		 * lookup from a value
		 * 
		 * @param value
		 *            the value
		 * @return the one atom, or null
		 */
		public static PlayerSessionType fromValue(Integer value) {
			PlayerSessionType en;
			for (int i = 0; i < _values.size(); i++) {
				en = _values.get(i);
				if (en.getValue() == value)
					return en;
			}
			return null;
		}

		/**
		 * lookup from a string
		 * 
		 * @param name
		 *            of the value
		 * @return the one atom, or null
		 */
		public static PlayerSessionType valueOf(String name) {
			// name must not be null, since name.equals would throw NullPointerException. An
			// unknown name returns null.
			PlayerSessionType en;
			for (int i = 0; i < _values.size(); i++) {
				en = _values.get(i);
				if (name.equals(en.name()))
					return en;
			}
			return null;
		}

		/**
		 * @return the domain id of this object
		 */
		@Override
		public int getDomainID() {
			return 100;
		}
		
		/**
		 * @return the serializer id of this object
		 */
		@Override
		public short getSerializerID() {
			return 11;
		}
		
		@Override
		public String toString() {
			return "PlayerSessionType." + _name;
		}
		
		@Override
		public java.lang.Object clone() {
			// Atoms are shared instances, so a clone is the same object.
			return (java.lang.Object) this;
		}
	}

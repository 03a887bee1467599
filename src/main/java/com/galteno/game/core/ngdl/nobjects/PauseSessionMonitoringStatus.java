package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * enum-like class PauseSessionMonitoringStatus
 * 
 */
	public class PauseSessionMonitoringStatus implements Serializable {

		/**
		 * Enum-like class whose atoms add themselves to this list as they are built. This list
		 * must stay declared above the atoms: static initializers run top to bottom, and an atom
		 * built before the list exists would throw NullPointerException in its constructor.
		 */
		private static List<PauseSessionMonitoringStatus> _values = new ArrayList<PauseSessionMonitoringStatus>();

		/**
		 * Invalid Parameters
		 */
		public static PauseSessionMonitoringStatus INVALID_PARAMETERS = new PauseSessionMonitoringStatus("INVALID_PARAMETERS", -2);

		/**
		 * Internal Error
		 */
		public static PauseSessionMonitoringStatus INTERNAL_ERROR = new PauseSessionMonitoringStatus("INTERNAL_ERROR", -1);

		/**
		 * the session monitoring is paused
		 */
		public static PauseSessionMonitoringStatus PAUSED = new PauseSessionMonitoringStatus("PAUSED", 0);

		/**
		 * returns all the values registered in this stub
		 * 
		 * @return list of atoms
		 */
		public static List<PauseSessionMonitoringStatus> values() {
			// Returns the registry list itself, not a copy, so a caller that adds or removes
			// entries changes what fromValue and valueOf find.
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
			// This is the assigned value, not the declaration position, so INVALID_PARAMETERS
			// gives -2 and PAUSED gives 0.
			return _value;
		}

		private PauseSessionMonitoringStatus(String name, Integer value) {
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
		public static PauseSessionMonitoringStatus fromValue(Integer value) {
			// Walks the atoms in declaration order and returns null when none has the given value.
			PauseSessionMonitoringStatus en;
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
		public static PauseSessionMonitoringStatus valueOf(String name) {
			// name must not be null, since name.equals would throw NullPointerException. An
			// unknown name returns null.
			PauseSessionMonitoringStatus en;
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
			return 10161;
		}
		
		@Override
		public String toString() {
			return "PauseSessionMonitoringStatus." + _name;
		}
		
		@Override
		public java.lang.Object clone() {
			// Atoms are shared instances, so a clone is the same object.
			return (java.lang.Object) this;
		}
	}

package com.galteno.common.ngdl.nobjects;

/**
 * contain the different type of billing that user can use<br>
 * i.e: Company or personal
 */
public class BillingInformationType implements com.galteno.network.Serializable {
	// holds all values for the enum
	private static java.util.List<BillingInformationType> _values = new java.util.ArrayList<BillingInformationType>();
	/**
	 * Constants must stay below _values. Static fields initialize in text order and each
	 * constructor appends to that list, so the list must already exist. This order also decides
	 * the order values() returns.
	 */
	public static BillingInformationType PERSONAL = new BillingInformationType(
			"PERSONAL", 0);
	public static BillingInformationType COMPANY = new BillingInformationType(
			"COMPANY", 1);

	/**
	 * Returns the same list the lookups scan, so any change made through it changes fromValue and
	 * valueOf.
	 */
	public static java.util.List<BillingInformationType> values() {
		return _values;
	}

	private Integer _value;

	public Integer getValue() {
		return _value;
	}

	private String _name;

	public String name() {
		return _name;
	}

	public Integer ordinal() {
		return _value;
	}

	/**
	 * prevent from instantiation of enum from user side
	 */
	private BillingInformationType(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * find the enum from its value
	 */
	public static BillingInformationType fromValue(Integer value) {
		BillingInformationType retValue;
		for (int i = 0; i < _values.size(); i++) {
			if ((retValue = _values.get(i)).getValue() == value)
				return retValue;
		}
		return null;
	}

	/**
	 * find the enum from its name
	 */
	public static BillingInformationType valueOf(String name) {
		BillingInformationType retValue;
		for (int i = 0; i < _values.size(); i++) {
			retValue = _values.get(i);
			// A null name throws NullPointerException. An unknown name returns null.
			if (name.equals(retValue.name()))
				return retValue;
		}
		return null;
	}

	@Override
	public int getDomainID() {
		return 10;
	}

	@Override
	public short getSerializerID() {
		return 5;
	}

	@Override
	public String toString() {
		return "BillingInformationType." + _name;
	}

	@Override
	public Object clone() {
		// Each constant is a single shared instance, so a clone is that same object.
		return this;
	}

}

package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * One points entry with name, time and amount, plus integralTotal, all as strings.
 */
public class IntegralItem implements Serializable {
	private static final long serialVersionUID = -3939401752589064479L;
	
	@SerializedName("inegralName")
    public String inegralName;
	@SerializedName("inegralTime")
    public String inegralTime;
	@SerializedName("inegral")
    public String inegral;
	@SerializedName("integralTotal")
	public String integralTotal;
}

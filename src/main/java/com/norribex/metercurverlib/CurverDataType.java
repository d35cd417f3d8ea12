/*
 * A serializable description of a curve: its graph style, whether its data is local or from the
 * web, and a group number that starts at 0.
 */
package com.norribex.metercurverlib;

import cem.meterbox.MeterboxGraph;

import java.io.Serializable;

/**
 * @describe 曲线数据类型超类
 */
public class CurverDataType implements Serializable{
	private MeterboxGraph.GraphStyle metertpye = null;
	protected LoadDataType datatype = null;
	private int datagroup = 0;

	public MeterboxGraph.GraphStyle getMetertpye() {
		return metertpye;
	}

	public void setMetertpye(MeterboxGraph.GraphStyle metertpye) {
		this.metertpye = metertpye;
	}

	public LoadDataType getDatatype() {
		return datatype;
	}

	public void setDatatype(LoadDataType datatype) {
		this.datatype = datatype;
	}

	public int getDatagroup() {
		return datagroup;
	}

	public void setDatagroup(int datagroup) {
		this.datagroup = datagroup;
	}

	/**
	 * The source of a curve's data, held in datatype, which starts as null.
	 */
	public static enum LoadDataType {
		LocalData, WebData;
	}
}

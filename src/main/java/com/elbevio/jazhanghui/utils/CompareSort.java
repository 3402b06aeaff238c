package com.elbevio.jazhanghui.utils;

import com.elbevio.xesspeiyou.entity.FilterTime;

import java.util.Comparator;

public class CompareSort implements Comparator<FilterTime> {
	@Override
	public int compare(FilterTime lhs, FilterTime rhs){
		int ans = -1;
		try{
			// A "#" on either side sorts lhs after, unless lhs is "@".
			if((lhs.letter.equals("#") || rhs.letter.equals("#"))){
				if(lhs.letter.equals("@")){
					return -1;
				}else{
					return 1;
				}
			}
			// A non-matching lhs sorts after; a matching lhs sorts before a non-matching rhs.
			// Exceptions give 0.
			if(lhs.letter.matches("[A-z]+")){
				if(rhs.letter.matches("[A-z]+")){
					ans = lhs.letter.compareTo(rhs.letter);
				}
			}else{
				ans = 1;
			}
		}catch(Exception e){
			e.printStackTrace();
			ans = 0;
		}
		return ans;
	}
}

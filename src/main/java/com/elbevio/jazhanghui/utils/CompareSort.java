package com.elbevio.jazhanghui.utils;

import com.elbevio.xesspeiyou.entity.FilterTime;

import java.util.Comparator;

public class CompareSort implements Comparator<FilterTime> {
	@Override
	public int compare(FilterTime lhs, FilterTime rhs){
		int ans = -1;
		try{
			// A "#" sorts after every other letter.
			if((lhs.letter.equals("#") || rhs.letter.equals("#"))){
				if(lhs.letter.equals(rhs.letter)){
					return 0;
				}else if(rhs.letter.equals("#")){
					return -1;
				}else{
					return 1;
				}
			}
			// A non-matching lhs sorts after a matching rhs; a matching lhs sorts before a non-matching rhs.
			// Exceptions give 0.
			if(lhs.letter.matches("[A-Za-z]+")){
				if(rhs.letter.matches("[A-Za-z]+")){
					ans = lhs.letter.compareTo(rhs.letter);
				}
			}else{
				ans = rhs.letter.matches("[A-Za-z]+") ? 1 : lhs.letter.compareTo(rhs.letter);
			}
		}catch(Exception e){
			e.printStackTrace();
			ans = 0;
		}
		return ans;
	}
}

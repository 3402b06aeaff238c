/*
 * Produces distinct random integers within an inclusive range. It either fills a caller's HashSet
 * through repeated draws or returns an array built by a partial shuffle.
 */
package com.garrora.xol.base.business.utility;

import java.util.HashSet;
import java.util.Random;

public class RandomUtil {


    /**
     * 以最小范围值 min 为起点，最大范围值 max ，随机生成 count 个不重复的随机数
     * @param min:最小范围值
     * @param max:最大范围值
     * @param count:需求随机数个数
     * @param hs:返回结果（hashset 防止重复）
     */
    public static void randomSet(int min,int max, int count, HashSet<Integer> hs){
        // Nothing is drawn unless the range holds at least count values. With min 1, max 5 and
        // count 3, an empty set gets three draws; if duplicates leave it at 2, the recursion draws
        // the missing one.
        if(max - min + 1 >= count && max >= min){
            int length = hs.size() ;
            int size = count - length ;
            if(count <= length){
                return ;
            }else{
                for(int i = 0 ; i < size ; i ++ ){
                    hs.add((int)(Math.random() * (max - min + 1)) + min) ;
                }
                length = hs.size() ;
                if(length < count){
                    randomSet(min , max , count , hs) ;
                }
            }
        }
    }

    /**
     * 类似随机摸球 摸出count 个不重复的球
     */
    public static int[] randomArray(int min, int max, int count){
        //max-min+1(源数组长度)
        int arrLength = max - min + 1 ;
        if((max < min) || (count > arrLength))
            return null;

        //用于记录数组中的元素值，最后把已被使用的索引的值用最后一个元素的值替代，将最后一个元素的值保存在新数组
        int[] source = new int[arrLength];
        for (int i = min; i < min + source.length; i++) {
            source[i - min] = i;
        }

        int[] result = new int[count];
        //索引值将比结果少1
        int indexPoint = source.length - 1;
        for (int i = 0; i < count; i++){
            // Picks from the still-unused prefix source[0..indexPoint], then moves its last
            // element into the hole and shrinks the prefix, so no value repeats. With min 3 and
            // max 7 the first pick is from five values and the next from four.
            int j = new Random().nextInt(indexPoint + 1) ;
            int index = Math.abs(j % (indexPoint + 1));
            result[i] = source[index];
            source[index] = source[indexPoint];
            indexPoint--;
        }
        return result;
    }

}

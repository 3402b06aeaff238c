package com.elbevio.quadelix.englishtools.utills.utils;

import static org.junit.Assert.assertEquals;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnglishCommonUtilsTest {
    static class Word {
        String text;
    }

    /** A list of beans kept with setDataList reads back as those beans. */
    @Test
    public void aKeptListReadsBackAsItsBeans() {
        BcmptInitor.context = RuntimeEnvironment.getApplication();
        Word word = new Word();
        word.text = "apple";
        EnglishCommonUtils._instance.setDataList("english_words", "learnt", Collections.singletonList(word));
        List<Word> words = EnglishCommonUtils._instance.getData("english_words", "learnt", new TypeToken<List<Word>>() {}.getType());
        assertEquals("apple", words.get(0).text);
    }
}

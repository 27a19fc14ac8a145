/*
 * Shows one page of an intro tutorial, picking its image by a page number. newInstance stores that
 * number in the fragment's arguments, onCreateView inflates the binding and reads the number back,
 * and onViewCreated sets the matching image. The order matters: numberIntroduce must be read in
 * onCreateView before onViewCreated switches on it.
 */
package com.telvotia.live.map.geotag.gps.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.FragmentTutorialBinding

class TutorialFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: FragmentTutorialBinding
    /**
     * Defaults to 0, so a fragment created without arguments shows the first image.
     */
    private var numberIntroduce: Int = 0
    companion object {
        private const val keyNumberIntroduce = "description"

        /**
         * The number goes through the arguments Bundle, which Android restores when it recreates
         * the fragment, so the page survives recreation.
         */
        fun newInstance(valueNumberIntroduce: Int): TutorialFragment {
            val fragment = TutorialFragment()
            val args = Bundle()
            args.putInt(keyNumberIntroduce, valueNumberIntroduce)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing key also yields 0.
            numberIntroduce = it.getInt(keyNumberIntroduce, 0)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps page to image: 0 to intro_1, 1 to intro_2 and 2 to intro_3. Any other value, such
        // as 3 or -1, falls back to intro_1.
        when (numberIntroduce) {
            0 -> {
                binding.ivIntroduce.setImageResource(R.drawable.img_layer_intro_1)
            }

            1 -> {
                binding.ivIntroduce.setImageResource(R.drawable.img_layer_intro_2)
            }

            2 -> {
                binding.ivIntroduce.setImageResource(R.drawable.img_layer_intro_3)

            }

            else -> {
                binding.ivIntroduce.setImageResource(R.drawable.img_layer_intro_1)
            }
        }
    }


}

#!/usr/bin/env bash
# Unpacks the aar libraries that Maven copied to $1/aars, puts their classes into
# $1/classes, and runs aapt over the app's and the libraries' resources:
# R.java for each package into $2, the compiled resources into $1/resources.ap_.
set -e
target=$1 rdir=$2
mkdir -p "$target/classes" "$rdir"
res=() packages=()
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" \
    --extra-packages "$extra" -F "$target/resources.ap_"
